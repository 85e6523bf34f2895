/*
 * Adds a second reference, typed SQLiteStatement, to the same program i_2 binds on.
 */
package y1;

import android.database.sqlite.SQLiteStatement;

import x1.e_2;

public final class j_2 extends i_2 implements e_2 {
    public final SQLiteStatement g;

    public j_2(SQLiteStatement statement) {
        super(statement);
        this.g = statement;
    }
}
