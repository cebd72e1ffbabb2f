/*
 * Robolectric tests of MyDownloadActivity. The activity reads FileUtil's download directory,
 * counts the files into five type rows and lists the files of the selected type. A picture opens
 * in a photo viewer dialog, and any other file opens through an ACTION_VIEW intent. The second
 * test checks that without the storage permission a rationale dialog shows and nothing is counted
 * until the permission result arrives. Both tests empty the download directory and write their own
 * files, so the counts depend only on what each test writes.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.activity.MyDownloadActivity;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    /**
     * Writes a one-byte file under the download directory at a relative name, creating parent
     * folders first so that a name like "x/听.mp3" lands in a subfolder.
     */
    private static void file(String name) throws IOException {
        File f = new File(FileUtil.getDownloadDir(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{1});
    }

    @Test
    public void countsByTypeFromTheDownloadFolder_photosInTheViewer_otherFilesOpen() throws IOException, ReflectiveOperationException {
        AppTest.server();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the activity starts, so it counts files at once instead of asking for the
        // permission as in the second test.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // the download folder was fixed by the JVM's first test, which had a storage of its own; other
        // tests download into it too: only this test's files
        File downloads = new File(FileUtil.getDownloadDir());
        // Makes the storage root the grandparent of the download folder, so the download files lie
        // inside external storage when FileProvider maps them for the open intent.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().getParentFile().toPath());
        // FileProvider keeps its path roots per authority in this static map; clearing it makes
        // them be rebuilt from the storage root set just above.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // an earlier test's storage
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        downloads.mkdirs();
        // mkdirs first so that walk cannot fail on a missing folder. Reverse order deletes
        // children before their parents, and the folder itself last; file() recreates parents as
        // needed.
        Files.walk(downloads.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        // The expected counts below sum to 6, so all six files are counted: the subfolder file,
        // the upper-case extension and the file with no extension are each included.
        for (String name : new String[]{"a.jpg", "b.PNG", "法规.pdf", "课.mp4", "x/听.mp3", "README"}) {
            file(name);
        }

        // The route starts the activity; building it from the recorded intent also checks that the
        // route leads to this class.
        ARouter.getInstance().build("/resource/MyDownloadActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_my_download_type);
        RecyclerView files = activity.findViewById(R.id.rv_my_download_content);
        // Per-row counts in row order; row 0 is pictures, holding a.jpg and b.PNG.
        String[] counts = {"2", "1", "1", "1", "1"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], ResourceFragmentTest.rowText(types, i, R.id.tv_my_download_type_count));
        }
        assertEquals("图片", ResourceFragmentTest.rowText(types, 0, R.id.tv_my_download_type_name));
        // The list starts on the first type, so it shows the two pictures.
        assertEquals(2, files.getAdapter().getItemCount());

        // Tapping the second picture opens the viewer on page 1, the tapped picture, not the
        // first.
        ResourceFragmentTest.tapRow(files, 1);
        MyDownloadPhotoViewDialog viewer = (MyDownloadPhotoViewDialog) ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_my_download_photo)).getCurrentItem());
        viewer.dismiss();

        // Selecting row 1 marks it selected and narrows the list to its single file, the pdf.
        ResourceFragmentTest.tapRow(types, 1);
        assertTrue(types.getLayoutManager().findViewByPosition(1).isSelected());
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("法规.pdf", ResourceFragmentTest.rowText(files, 0, R.id.tv_my_download_content_name));
        // A non-picture file opens by an ACTION_VIEW intent whose MIME type follows the .pdf
        // extension.
        ResourceFragmentTest.tapRow(files, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void withoutStoragePermissionTheRationaleShowsAndNothingIsCounted_untilItIsGranted() throws IOException {
        File downloads = new File(FileUtil.getDownloadDir());
        downloads.mkdirs();
        Files.walk(downloads.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        file("a.jpg");
        // The storage permission is not granted here, so the activity asks for it on start.
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_my_download_type);
        // All five rows read 0 although a.jpg exists.
        for (int i = 0; i < 5; i++) {
            assertEquals("0", ResourceFragmentTest.rowText(types, i, R.id.tv_my_download_type_count));
        }
        android.app.DialogFragment rationale = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("RationaleDialogFragment");
        assertTrue(rationale != null);

        // Accepting the rationale makes the activity request the permission. The grant is recorded
        // on the shadow app, and the result is delivered by hand with the same request code.
        AppTest.click(((android.app.AlertDialog) rationale.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Runs pending main-looper work so that the counts and the list are refreshed before they
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", ResourceFragmentTest.rowText(types, 0, R.id.tv_my_download_type_count));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_my_download_content)).getAdapter().getItemCount());
    }
}
