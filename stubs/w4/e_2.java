// Stand-in for a shrunk database plug-in's task type, handed to its worker.
package w4;

public class e_2 {
}
