package Neural_Network;

import java.util.Arrays;
import java.util.Random;

/**
 * A small genetic algorithm over bit-string chromosomes. A chromosome's fitness is the number of
 * its bits that are set. Each generation keeps the fittest chromosome and fills the rest with
 * the children of tournament winners: one-point crossover at the crossover rate, then one bit
 * flipped at the mutation rate.
 */
public class MyGenetic {

    /**
     * genes is the length of every chromosome.
     */
    private final int genes;
    private final float crossover, mutation;
    private boolean[][] population;
    private final Random generator = new Random();

    /**
     * Needs at least one chromosome, because evolve and Fittest read population[0], and at least
     * one gene whenever crossover or mutation can fire. Rates work as probabilities: 0 never fires
     * and 1 always does.
     */
    public MyGenetic(int genes, int population, float crossover, float mutation) {
        this.genes = genes;
        this.crossover = crossover;
        this.mutation = mutation;
        this.population = new boolean[population][genes];
        for (boolean[] chromosome : this.population)
            for (int g = 0; g < genes; g++)
                chromosome[g] = generator.nextBoolean();
    }

    private static int Fitness(boolean[] chromosome) {
        int f = 0;
        for (boolean bit : chromosome)
            if (bit)
                f++;
        return f;
    }

    /**
     * The two picks are drawn with replacement, so a chromosome may meet itself, and ties go to
     * the first pick. The winner is returned without a copy.
     */
    private boolean[] Tournament() {
        boolean[] a = population[generator.nextInt(population.length)];
        boolean[] b = population[generator.nextInt(population.length)];
        return Fitness(a) >= Fitness(b) ? a : b;
    }

    public void evolve() {
        boolean[][] next = new boolean[population.length][];
        // The clone lets the best chromosome pass unchanged. With a population of one, only this
        // copy is made.
        next[0] = Fittest().clone();
        for (int i = 1; i < next.length; i++) {
            // The clone is needed because the winner still belongs to the current population;
            // other is only read.
            boolean[] child = Tournament().clone();
            if (generator.nextFloat() < crossover) {
                boolean[] other = Tournament();
                // The tail from the cut point comes from other. With 8 genes and a cut at 5, bits
                // 0 to 4 stay and bits 5 to 7 are copied; a cut at 0 copies all of other.
                for (int g = generator.nextInt(genes); g < genes; g++)
                    child[g] = other[g];
            }
            if (generator.nextFloat() < mutation) {
                int g = generator.nextInt(genes);
                child[g] = !child[g];
            }
            next[i] = child;
        }
        population = next;
    }

    private boolean[] Fittest() {
        boolean[] best = population[0];
        for (boolean[] chromosome : population)
            if (Fitness(chromosome) > Fitness(best))
                best = chromosome;
        return best;
    }

    /**
     * Prints the five best fitnesses, best first, and the average fitness.
     */
    public void print() {
        int[] fitnesses = new int[population.length];
        double sum = 0;
        for (int i = 0; i < population.length; i++) {
            fitnesses[i] = Fitness(population[i]);
            sum += fitnesses[i];
        }
        Arrays.sort(fitnesses);
        StringBuilder best = new StringBuilder("Best fitnesses:");
        // A population smaller than five prints every fitness.
        for (int i = fitnesses.length - 1; i >= Math.max(0, fitnesses.length - 5); i--)
            best.append(' ').append(fitnesses[i]);
        System.out.println(best);
        System.out.println("Average fitness: " + sum / population.length);
    }
}
