package app.firestore.services;

/** Information about the service a component reports to. */
public final class ServiceInfo {
}
