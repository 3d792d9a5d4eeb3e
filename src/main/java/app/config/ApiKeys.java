package app.config;

/**
 * Keys that RequestInterceptor sends. They belong to the deployment and are not kept in the source:
 * headerValue is the client header's value, publicKey the X.509 public key (PEM or Base64).
 */
public final class ApiKeys {

    public static final String headerValue = "";
    public static final String publicKey = "";
}
