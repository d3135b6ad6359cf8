package mediation;

/** Told about a mediated interstitial's events. */
public interface InterstitialListener {
}
