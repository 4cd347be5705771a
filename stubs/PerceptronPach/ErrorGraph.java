/*
 * Stand-in for the PerceptronPach package, which no registry serves: a small working
 * replacement written from BatchModeBio's calls (see README.md).
 */
package PerceptronPach;

/**
 * The error graph of an applet. BatchModeBio builds it and draws nothing on it, so it only keeps
 * the applet it belongs to.
 */
public class ErrorGraph {

    private final SimplePerceptronApplet applet;

    public ErrorGraph(SimplePerceptronApplet applet) {
        this.applet = applet;
    }
}
