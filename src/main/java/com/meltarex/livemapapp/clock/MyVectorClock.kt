package com.meltarex.livemapapp.clock

import android.content.Context
import android.util.AttributeSet

/**
 * The clock class named by activity_clock; it draws exactly like VectorAnalogClock.
 */
class MyVectorClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VectorAnalogClock(context, attrs)
