package unnamed;

/** An annotation kind that an encoder's descriptor node carries. */
public @interface MessageSchema {
}
