package Neural_Network;

/*
 ***************************** NEURON *****************************
 *******************************************************************
 * This class is the representation of a neuron of the network. 
 * The only variable of the neuron object is its activation function. 
 */
public class Neuron
{
	/**
	 * The activation function is kept as given; this class exposes no accessor for it.
	 */
	private ActivationFunction AF;
	public Neuron(ActivationFunction AF)
	{
		this.AF=AF;
	}

}
