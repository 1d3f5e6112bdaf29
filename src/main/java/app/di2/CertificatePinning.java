package app.di2;

import org.koin.core.module.Module;

import okhttp3.CertificatePinner;

/**
 * Module of the networking singletons (NetworkModule), and the certificate pinner of the REST
 * client.
 */
public final class CertificatePinning {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        NetworkModule.INSTANCE.invoke(moduleDef);
        module = moduleDef;
    }

    /**
     * No pins are known for the REST host, so the pinner pins nothing.
     */
    public static CertificatePinner buildCertificatePinner() {
        return new CertificatePinner.Builder().build();
    }
}
