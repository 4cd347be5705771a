/*
 * Declares an empty class with no members or behaviour.
 */
package Neural_Network;

public class InitializeWeights {
}
