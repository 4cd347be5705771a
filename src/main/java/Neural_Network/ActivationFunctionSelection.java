package Neural_Network;

public class ActivationFunctionSelection {

	/**
	 * ActFunIndex is fixed at 0, so this always returns a Gaussian.
	 */
	public ActivationFunction GetActivationFunction() {
		int ActFunIndex = 0;
		int Layer = 1;
		switch(ActFunIndex) {
			default: {
				return new Gaussian();
			}
		}
	}
	
	/**
	 * Any index other than 1 to 4, including 0 and negatives, gives the generalized logistic
	 * function.
	 */
	public ActivationFunction GetActivationFunction(int ActFunIndex) {
		// index 1 --> gaussian distribution
		// index 2 --> GSPD
		switch(ActFunIndex) {
			// GD
			case 1: {
				return new GaussianDistribution();
			}
			// GSPD
			case 2: {
				return new GeneralizedSecondDegreePolynomial();
			}
			
			// equals 3 for HTC
			case 3: {
				return new StepFunction();
			}
			
			// equals 4 for Linear
			case 4: {
				return new Linear();
			}
			
			default: {
				return new GenralizedLogistic();
			}
	
		}
	}
	
	// Returns the activation function matching the given class name, or a plain ActivationFunction otherwise
	public ActivationFunction GetActivationFunction(String AFName) {
		
		int ActFunIndex = 0;
		int Layer = 1;
		ActivationFunction AF = new ActivationFunction();
		// The comparison ignores case, so "logistic" and "LOGISTIC" also match.
		if (AFName.equalsIgnoreCase("Logistic"))
		{
			AF = new Logistic();
		}

		return AF;
		
	}

}
