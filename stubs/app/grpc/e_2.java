// Stand-in for grpc-stub's private ClientCalls.rejectRunnableOnExecutor flag, as the copied SerializingExecutor reads it (e_2.b).
package app.grpc;

final class e_2 {
    /** Set by GRPC_CLIENT_CALL_REJECT_RUNNABLE_ON_EXECUTOR=true: a task given after shutdown is refused. */
    static final boolean b = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE_ON_EXECUTOR"));

    private e_2() {}
}
