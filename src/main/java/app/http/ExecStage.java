/*
 * Names the four stages at which a tracked request event is handled.
 */
package app.http;

public enum ExecStage {
    PRE_EXEC, POST_EXEC_OK, POST_EXEC_ERR, POST_EXEC_FINALIZE
}
