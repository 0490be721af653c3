package vn.dalberen.compress;

public final class R {
    private R() {}
}
