/*
 * The kinds of event that go into the diagnostic log, one line each: the notification listener
 * binding and unbinding, a local operation, capture or delivery that failed, and an uncaught crash.
 */
package life.andre.message487.diagnostics

enum class DiagnosticEvent {
    LISTENER_CONNECTED, LISTENER_DISCONNECTED, LOCAL_OPERATION_FAILED, CAPTURE_FAILED, DELIVERY_FAILED, CRASH
}
