package app.base;

public final class AppConstants {
}
