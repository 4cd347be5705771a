/*
 * Stand-in for the PerceptronPach package, which no registry serves: a small working
 * replacement written from BatchModeBio's calls (see README.md).
 */
package PerceptronPach;

/**
 * The learning rate every unit of a Perceptron uses.
 */
public class Neuron {

    public static double learningRate = 0.1;
}
