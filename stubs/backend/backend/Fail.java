package backend;

/** A refused request: the stand-in answers it as {code, message} with no result. */
public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The everyday refusal: code 400 with the reason shown to the user. */
    public Fail(String message) {
        this(400, message);
    }
}
