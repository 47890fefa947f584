package app.chart

// The right axis renderer BetChart installs before its LimitLineRenderer.
class RightYAxisRenderer(viewPort: b7.h_2, axis: s6.YAxis, transformer: b7.Transformer) :
    a7.k_2(viewPort, axis, transformer)
