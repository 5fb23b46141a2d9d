package android.databinding;

/**
 * The component the binding classes take. The data binding compiler normally generates it with a
 * getter for each binding adapter; the app has none, so it stays empty.
 */
public interface DataBindingComponent {
}
