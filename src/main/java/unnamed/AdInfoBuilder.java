package unnamed;

/** One paid ad impression: revenue, ad format (token), name, currency and the network (url). */
public class AdInfoBuilder {
    /**
     * Price starts at 0 and the strings start empty, so unset fields print as 0.0 and blanks.
     */
    double price;
    String token = "";
    String name = "";
    String currency = "";
    String url = "";

    /**
     * Every setter returns this, so calls chain.
     */
    public AdInfoBuilder setPrice(double price) {
        this.price = price;
        return this;
    }

    public AdInfoBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public AdInfoBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public AdInfoBuilder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public AdInfoBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "{price=" + price + ", token=" + token + ", name=" + name + ", currency=" + currency + ", url=" + url + "}";
    }
}
