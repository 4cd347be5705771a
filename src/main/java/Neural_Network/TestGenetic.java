package Neural_Network;

/** Test harness and code samples for genetic algorithm.
 */
public class TestGenetic {

    static MyGenetic g;

    public static void main(String[] args) {
        // The loop runs 21 generations, numbered 0 to 20, and prints the population after each
        // one.
        g = new MyGenetic(10, 30, 0.85f, 0.2f);
        for (int i = 0; i < 21; i++) {
            g.evolve();
            System.out.println("Generation " + i);
            g.print();
        }
    }


}
