package Neural_Network;

import java.util.Random;

public class AcceptOrRejectChange {

	private Random generator;

	/**
	 * Objects created in the same run start from different seeds because each decision increments
	 * DataStore.BoltzmanSeed.
	 */
	public AcceptOrRejectChange() {
		// Each new object seeds its generator with the current DataStore.BoltzmanSeed
		generator = new Random(DataStore.BoltzmanSeed);
	}
	
	/**
	 * An improvement is always accepted, while a degradation is accepted only when the random
	 * number does not exceed the Boltzman output.
	 */
	public String GetAccRejDecision(double SSE, double SSEOld, double Temp) {
		String AccOrRej = "reject";
		BoltzmanEquation Boltz = new BoltzmanEquation(SSE, SSEOld, Temp);
		double rB = Boltz.GetBoltzmanEqOut();
		double rN = generator.nextDouble(); // a uniformly distributed double in [0, 1)
		// increment the DataStore.BoltzmanSeed to start from a new number in the stochastic decision to accept
		// or reject SSE when SSE > SSEOld
		DataStore.BoltzmanSeed++;
		boolean AcceptWithProb = (rN <= rB);
		boolean NoDegradation = (SSE <= SSEOld);
		// Equal SSE counts as no degradation, so it is accepted without the random draw.
		if(NoDegradation | AcceptWithProb) {
			AccOrRej = "accept";
		}
		return AccOrRej;
	}
	
	/**
	 * Strict version without temperature, where any increase of SSE is rejected.
	 */
	public String GetAccRejDecision(double SSE, double SSEOld) {
		String AccOrRej = "accept";
		// Degradation when SSE > SSEOld and improvement when SSE <= SSEOld
		if(SSE > SSEOld) {
			AccOrRej = "reject";
		}
		return AccOrRej;
	}
}
