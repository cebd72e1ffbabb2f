// Stand-in for the multi-image-selector library (not served by any registry here).
package me.nereo.multi_image_selector;

import android.app.Activity;

/**
 * The gallery picker the app starts for a result (extras show_camera, max_select_count,
 * select_count_mode, default_list; result select_result, the chosen paths). Picking is a device
 * piece: the result is what a test or person hands back.
 */
public class MultiImageSelectorActivity extends Activity {
}
