package app.slider;

/** The slider's preset page transitions, as TransitionMap numbers them. */
public enum TransitionEffect {
    Default,
    Accordion,
    Background2Foreground,
    CubeIn,
    DepthPage,
    Fade,
    FlipHorizontal,
    FlipPage,
    Foreground2Background,
    RotateDown,
    RotateUp,
    Stack,
    Tablet,
    ZoomIn,
    ZoomOutSlide,
    ZoomOut
}
