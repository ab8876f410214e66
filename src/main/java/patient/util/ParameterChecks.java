/*
 * Passes three parameters, each with its name, to sa0.l_2.g in the order first, second, third.
 */
package patient.util;

public final class ParameterChecks {

    public static void checkParameters(
            m0.d_2 firstParam, String firstName,
            m0.z1_2 secondParam, String secondName,
            m0.s1_2 thirdParam, String thirdName) {

        sa0.l_2.g(firstParam, firstName);
        sa0.l_2.g(secondParam, secondName);
        sa0.l_2.g(thirdParam, thirdName);
    }
}
