package screenstream.well.info.common;

public final class R {

    private R() {
    }
}
