/*
 * Lists downloaded files by kind, with a five-entry type grid showing counts and below it the
 * paths of the chosen kind. Once storage permission is held, the download folder is walked
 * recursively, and each file's extension sorts its absolute path into one of five lists whose
 * sizes become the counts in typeList. A tap on the grid marks that entry and swaps the content
 * list. currentType records the choice, so a tap on the content list either opens the photo viewer
 * dialog or hands the file to FileUtil. A grant for request code 101 triggers a rescan and
 * rebuilds all five entries.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.MyDownloadAdapter;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * @Descrip我的下载
 */
public class MyDownloadActivity extends BaseActivity {


    @BindView(R2.id.rv_my_download_type)
    RecyclerView rvMyDownloadType;
    @BindView(R2.id.rv_my_download_content)
    RecyclerView rvMyDownloadContent;
    @BindView(R2.id.tb_my_download)
    Toolbar tbMyDownload;

    private MyDownloadAdapter typeAdapter;
    private MyDownloadContentAdapter contentAdapter;

    private GridLayoutManager typeLayoutManager;
    private LinearLayoutManager contentLayoutManager;

    /**
     * Five entries in fixed order: photos, documents, videos, audio, other. A position here is the
     * index passed to showType and stored in currentType.
     */
    private List<MyDownloadTypeBean> typeList = new ArrayList<>();
    /**
     * Absolute paths filled only by scanDirectory. Each file lands in exactly one of these five
     * lists, because getFileType always returns one of the five switch labels.
     */
    private List<String> photoPaths = new ArrayList<>();
    private List<String> docPaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    private List<String> otherPaths = new ArrayList<>();

    /**
     * Index into typeList of the selected kind, read only by the content tap handler: 0 means
     * photos, and anything else opens files directly.
     */
    private int currentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        // Binding needs the inflated layout, so it follows setContentView, and the annotated view
        // fields stay null until this call.
        ButterKnife.bind(MyDownloadActivity.this);

        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        typeAdapter = new MyDownloadAdapter<>(MyDownloadActivity.this);
        // Five columns, so the five type entries share a single row.
        typeLayoutManager = new GridLayoutManager(MyDownloadActivity.this, 5);
        rvMyDownloadType.setAdapter(typeAdapter);
        rvMyDownloadType.setLayoutManager(typeLayoutManager);

        contentAdapter = new MyDownloadContentAdapter<>(MyDownloadActivity.this);
        contentLayoutManager = new LinearLayoutManager(MyDownloadActivity.this);
        rvMyDownloadContent.setAdapter(contentAdapter);
        rvMyDownloadContent.setLayoutManager(contentLayoutManager);

        // This must run before typeList is filled, because each count is read from its path list
        // at that moment. Without permission every count stays "0" until it is granted.
        checkStoragePermission();

        // Photos start selected, matching the content list set to photoPaths below and the initial
        // currentType of 0. These three must stay in agreement.
        typeList.add(new MyDownloadTypeBean(R.drawable.photo, "图片", String.valueOf(photoPaths.size()), true));
        typeList.add(new MyDownloadTypeBean(R.drawable.doc, "文档", String.valueOf(docPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.mp4, "视频", String.valueOf(videoPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.mp3, "音频", String.valueOf(audioPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.unknown, "其他", String.valueOf(otherPaths.size()), false));

        typeAdapter.setList(typeList);
        contentAdapter.setList(photoPaths);

        rvMyDownloadType.addOnItemTouchListener(new ItemClickListener(rvMyDownloadType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof MyDownloadAdapter.MyDownloadViewHolder) {
                    MyDownloadAdapter.MyDownloadViewHolder myDownloadViewHolder = (MyDownloadAdapter.MyDownloadViewHolder) viewHolder;
                    // The switch keys on the label text, so these cases must match the names used
                    // when typeList is built and rebuilt, and a label with no case is ignored.
                    // Each branch passes the index of that label's position in typeList.
                    switch (myDownloadViewHolder.typeName) {
                        case "图片":
                            showType(0, photoPaths);
                            currentType = 0;
                            break;
                        case "文档":
                            showType(1, docPaths);
                            currentType = 1;
                            break;
                        case "视频":
                            showType(2, videoPaths);
                            currentType = 2;
                            break;
                        case "音频":
                            showType(3, audioPaths);
                            currentType = 3;
                            break;
                        case "其他":
                            showType(4, otherPaths);
                            currentType = 4;
                            break;
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        rvMyDownloadContent.addOnItemTouchListener(new ItemClickListener(rvMyDownloadContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder myDownloadContentViewHolder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) viewHolder;
                    // Photos open in a dialog that receives the whole photo list and the tapped
                    // position. Every other kind is opened one file at a time by its path.
                    if (currentType == 0) {
                        MyDownloadPhotoViewDialog myDownloadPhotoViewDialog = new MyDownloadPhotoViewDialog(MyDownloadActivity.this);
                        myDownloadPhotoViewDialog.setPhotoList(photoPaths);
                        myDownloadPhotoViewDialog.setPosition(myDownloadContentViewHolder.position);
                        myDownloadPhotoViewDialog.initView();
                        myDownloadPhotoViewDialog.show();
                    }else {
                        FileUtil.openFile(myDownloadContentViewHolder.filePath);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

    }

    /**
     * Creates the download folder if it is missing, then walks it on a separate thread. The join
     * blocks the caller until the walk ends, so the five path lists are complete before the caller
     * reads their sizes.
     */
    private void scanDownloads() {
        String downloadDir = FileUtil.getDownloadDir();
        File dir = new File(downloadDir);
        try {
            if (dir.exists() == false) {
                dir.mkdirs();
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(dir);
                }
            });
            thread.start();

            thread.join();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first walk that descends into every subfolder. listFiles gives null when the path is
     * not a readable directory, and that folder is then skipped. Paths are only appended, so the
     * lists keep whatever earlier walks added.
     */
    private void scanDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    switch (getFileType(file.getName())) {
                        case "photo":
                            photoPaths.add(file.getAbsolutePath());
                            break;
                        case "doc":
                            docPaths.add(file.getAbsolutePath());
                            break;
                        case "mp4":
                            videoPaths.add(file.getAbsolutePath());
                            break;
                        case "mp3":
                            audioPaths.add(file.getAbsolutePath());
                            break;
                        case "unknown":
                            otherPaths.add(file.getAbsolutePath());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Marks only the entry at index as selected, then pushes the whole type list and the given
     * paths to the two adapters. An index outside 0 to 4 leaves every entry unselected.
     */
    private void showType(int index, List paths) {
        for (int i = 0; i < typeList.size(); i++) {
            if (i == index) {
                typeList.get(i).setSelected(true);
            } else {
                typeList.get(i).setSelected(false);
            }
        }
        typeAdapter.setList(typeList);
        contentAdapter.setList(paths);
    }

    /**
     * Takes the text after the last dot, lowercased, and maps it to one of five kind tags. For
     * "README", lastIndexOf gives -1 and adding 1 gives 0, so "readme" is tested and falls to
     * "unknown". "Photo.JPG" gives "jpg" and so "photo", while "a.tar.gz" is judged by "gz" alone.
     */
    private String getFileType(String name) {
        String open = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(open) || "bmp".equals(open) || "png".equals(open) || "gif".equals(open) || "jpeg".equals(open)) {
            return "photo";
        } else if ("txt".equals(open) || "pdf".equals(open) || "ppt".equals(open) || "pptx".equals(open) || "pps".equals(open) || "ppsx".equals(open) || "xls".equals(open) || "xlsx".equals(open) || "doc".equals(open) || "docx".equals(open)) {
            return "doc";
        } else if ("mp4".equals(open) || "flv".equals(open) || "mov".equals(open) || "3gp".equals(open) || "mkv".equals(open)) {
            return "mp4";
        } else if ("mp3".equals(open) || "aac".equals(open) || "ogg".equals(open) || "m4a".equals(open)) {
            return "mp3";
        } else {
            return "unknown";
        }
    }

    private void checkStoragePermission() {
        // This array is what the rationale dialog asks for, while the check below names the same
        // permission directly, so both must change together.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // If permission is held, the scan runs now. Otherwise the rationale dialog is shown,
        // and the scan runs once the permission is granted.
        if (EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            scanDownloads();
        } else {
            // Request code 101 is the value onRequestPermissionsResult tests before rescanning.
            RationaleDialogFragment.newInstance("确认", "取消", "请允许写入外部存储以便下载资源", -1, 101, perms).showAllowingStateLoss(getFragmentManager(), "RationaleDialogFragment");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result for request code 101 counts, and the permission is checked again rather
        // than read from grantResults.
        if (requestCode == 101 && EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            scanDownloads();
            // set replaces the entries in place, so positions stay 0 to 4. Each entry gets a fresh
            // count and only photos is marked selected, and then currentType and the content list
            // are reset to photos to match.
            typeList.set(0, new MyDownloadTypeBean(R.drawable.photo, "图片", String.valueOf(photoPaths.size()), true));
            typeList.set(1, new MyDownloadTypeBean(R.drawable.doc, "文档", String.valueOf(docPaths.size()), false));
            typeList.set(2, new MyDownloadTypeBean(R.drawable.mp4, "视频", String.valueOf(videoPaths.size()), false));
            typeList.set(3, new MyDownloadTypeBean(R.drawable.mp3, "音频", String.valueOf(audioPaths.size()), false));
            typeList.set(4, new MyDownloadTypeBean(R.drawable.unknown, "其他", String.valueOf(otherPaths.size()), false));
            currentType = 0;
            showType(0, photoPaths);
        }
    }
}
