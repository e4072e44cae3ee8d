package unnamed;

/**
 * The context a served Bigo ad (BaseDisplayAd) was loaded in.
 */
public class AdContext {
}
