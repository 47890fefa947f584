package app.chart

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

// The right axis renderer BetChart installs before its LimitLineRenderer.
class RightYAxisRenderer(viewPort: ViewPortHandler, axis: YAxis, transformer: Transformer) :
    YAxisRenderer(viewPort, axis, transformer)
