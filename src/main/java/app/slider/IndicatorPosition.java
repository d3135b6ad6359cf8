package app.slider;

public enum IndicatorPosition {
    Center_Bottom(2131296461),
    Right_Bottom(2131296460),
    Left_Bottom(2131296459),
    Center_Top(2131296462),
    Right_Top(2131296464),
    Left_Top(2131296463);


    private final String name;
    private final int id;

    IndicatorPosition(int id) {
        // toString returns this cached name, the same as name().
        this.name = name();
        this.id = id;
    }

    /**
     * Returns the id given to each constant.
     */
    public int getResourceId() {
        return this.id;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
