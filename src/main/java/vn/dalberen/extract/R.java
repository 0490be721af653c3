package vn.dalberen.extract;

public final class R {
    private R() {}
}
