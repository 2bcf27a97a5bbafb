package app.observer;

// Marker interface
public interface Marker {
}
