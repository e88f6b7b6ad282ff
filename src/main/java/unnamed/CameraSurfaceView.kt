package unnamed

import android.content.Context
import android.view.SurfaceView

/**
 * The surface the camera preview of BarcodeCameraController is drawn on.
 */
class CameraSurfaceView(context: Context) : SurfaceView(context)
