package listener;

// Set on the forecast adapters; they call nothing on it.
public interface ItemActionListener {
}
