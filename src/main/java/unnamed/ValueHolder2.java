package unnamed;

public class ValueHolder2 {
    protected AdLoadListener value;

    public void setValue(AdLoadListener value) {
        this.value = value;
    }
}
