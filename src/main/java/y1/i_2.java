/*
 * Wraps an Android SQLiteProgram so that blob, double, long, null and string arguments are bound
 * through e_2 methods, each forwarding to the matching bind call, while close() closes the
 * program.
 */
package y1;

import android.database.sqlite.SQLiteProgram;

import f2.k_2;

import x1.e_2;

public class i_2 implements e_2 {
    public final SQLiteProgram f;

    public i_2(SQLiteProgram delegate) {
        k_2.e(delegate, "delegate");
        this.f = delegate;
    }

    /**
     * Indexes go to SQLiteProgram unchanged, so they start at 1 as that class requires.
     */
    @Override
    public final void d(int index, byte[] value) {
        this.f.bindBlob(index, value);
    }

    /**
     * Value comes before index here, so the two are swapped for bindDouble.
     */
    @Override
    public final void y(double value, int index) {
        this.f.bindDouble(index, value);
    }

    @Override
    public final void b(int index, long value) {
        this.f.bindLong(index, value);
    }

    @Override
    public final void e(int index) {
        this.f.bindNull(index);
    }

    /**
     * Same swap as y(): the value comes first.
     */
    @Override
    public final void G(String value, int index) {
        k_2.e(value, "value");
        this.f.bindString(index, value);
    }

    @Override
    public final void close() {
        this.f.close();
    }
}
