package PerceptronPach;

public class ErrorGraph {
    public ErrorGraph(SimplePerceptronApplet applet) { throw new UnsupportedOperationException(); }
}
