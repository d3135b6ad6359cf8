/*
 * Maps each TransitionEffect constant, by ordinal, to a fixed case number from 1 to 16, so
 * switches on the effect can use stable labels. Entries stay 0 for any constant not listed, and a
 * switch on 0 matches none of the cases.
 */
package app.slider;

/** Case indexes used when switching on {@link TransitionEffect}. */
public abstract class TransitionMap {
    /**
     * Sized from the enum when the class initializes, so it has one slot per constant; a switch
     * reads slot effect.ordinal() and jumps to the case with that number, for example Fade to case
     * 6.
     */
    public static final int[] $SwitchMap$app$slider$TransitionEffect = new int[TransitionEffect.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is missing from the enum at run
        // time, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries
        // are still filled.
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Accordion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Background2Foreground.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.CubeIn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.DepthPage.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Fade.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.FlipHorizontal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.FlipPage.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Foreground2Background.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.RotateDown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.RotateUp.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Stack.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.Tablet.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.ZoomIn.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.ZoomOutSlide.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // ZoomOut takes the last number, 16, which is also the count of assigned labels; a
        // constant added to the enum but not listed here keeps 0.
        try {
            $SwitchMap$app$slider$TransitionEffect[TransitionEffect.ZoomOut.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
