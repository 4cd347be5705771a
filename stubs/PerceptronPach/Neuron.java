package PerceptronPach;

public class Neuron {
    public static Double learningRate;
}
