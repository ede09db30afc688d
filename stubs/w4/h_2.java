// Stand-in for a shrunk database plug-in's worker: a thread that runs the tasks handed to it.
package w4;

public interface h_2 {
    void a();

    void b(e_2 task, Runnable command);

    void start();
}
