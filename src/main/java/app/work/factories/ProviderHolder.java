/*
 * Carries one provider from which the stat counter worker factory reads its use case.
 */
package app.work.factories;

public final class ProviderHolder {
    public final fa0.a_2 provider;

    public ProviderHolder(fa0.a_2 provider) {
        this.provider = provider;
    }
}
