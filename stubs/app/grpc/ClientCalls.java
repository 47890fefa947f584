// Stand-in for grpc-stub's private ClientCalls.rejectRunnableOnExecutor flag, as the copied SerializingExecutor reads it.
package app.grpc;

final class ClientCalls {
    /** Set by GRPC_CLIENT_CALL_REJECT_RUNNABLE_ON_EXECUTOR=true: a task given after shutdown is refused. */
    static final boolean rejectRunnableOnExecutor = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE_ON_EXECUTOR"));

    private ClientCalls() {}
}
