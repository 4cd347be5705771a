package Neural_Network;

public class MyGenetic {
    public MyGenetic(int genes, int population, float crossover, float mutation) { throw new UnsupportedOperationException(); }
    public void evolve() { throw new UnsupportedOperationException(); }
    public void print() { throw new UnsupportedOperationException(); }
}
