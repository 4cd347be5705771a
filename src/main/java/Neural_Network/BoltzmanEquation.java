/*
 * Computes 1/(1+exp((Enew-Eold)/Temp)) once, in the constructor. Equal energies give 0.5 and a
 * lower Enew gives more than 0.5. With Temp at 0 the result is 0 or 1, or NaN when the energies
 * are equal.
 */
package Neural_Network;

public class BoltzmanEquation
{
	private double rB;
	private double Enew;
	private double Eold;
	private double Temp;
	
	public BoltzmanEquation(double Enew, double Eold, double Temp)
	{
		this.Enew = Enew;
		this.Eold = Eold;
		this.Temp = Temp;
		
		rB = 1/(1+Math.exp((Enew-Eold)/Temp));
	}
	
	public double GetBoltzmanEqOut()
	{
		return rB;
	}
}
