/*
 * Shows one zoomable image inside a pager. Glide loads the image into a PhotoView-backed
 * ImageView, and the spinner is hidden when loading ends either way. A long press opens the
 * picture menu activity, whose choices come back as event-bus messages tagged for saving or
 * reporting. Saving downloads the pager's current image on a background task, writes it to a
 * timestamped JPEG under Constant.DCIM_CACHE_PATH and registers that file with MediaStore.
 * Reporting first needs an access token and otherwise sends the user to login. The view fields are
 * set in onCreateView and must exist before onActivityCreated starts the load.
 */
package com.jalrivex.user.showcircle;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDPicLongClickMethodActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends FDBaseFragment
{
	private String mImageUrl;
	private ImageView mImageView;
	private PhotoViewAttacher mAttacher;
	private ProgressBar progressBar;
	
	private int Position;
	private String showId = "";
	
	/**
	 * Packs the URL, pager position and show id under the keys "url", "position" and "showId",
	 * which onCreate reads back.
	 */
	public static ImageDetailFragment newInstance(String imageUrl, int position, String showId)
	{
		final ImageDetailFragment f = new ImageDetailFragment();
		final Bundle args = new Bundle();
		
		args.putString("url", imageUrl);
		args.putString("showId", showId);
		args.putInt("position", position);
		f.setArguments(args);
		
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
		Position = getArguments().getInt("position");
		showId = getArguments().getString("showId");
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View v = inflater.inflate(R.layout.show_image_detail_fragment, container, false);
		mImageView = (ImageView)v.findViewById(R.id.image);
		// The attacher takes over touch handling of the ImageView for pinch zoom, so the
		// long-press and tap listeners are set on it rather than on the view.
		mAttacher = new PhotoViewAttacher(mImageView);
		
		mAttacher.setOnLongClickListener(new View.OnLongClickListener()
		{
			
			@Override
			public boolean onLongClick(View view)
			{
				// Returning true consumes the long press; the user's choice in the menu activity
				// arrives through the Pic_LongClick_Save and Pic_LongClick_Report subscribers
				// below.
				FDActivityManager.openActivitySingleTop(getActivity(), FDPicLongClickMethodActivity.class, null);
				return true;
			}
		});
		
		mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener()
		{
			
			@Override
			public void onPhotoTap(View view, float x, float y)
			{
				// A single tap on the photo closes the whole host activity, not just this page.
				getActivity().finish();
			}
		});
		
		progressBar = (ProgressBar)v.findViewById(R.id.loading);
		return v;
	}
	
	/**
	 * 点击长按菜单-保存相册
	 */
	@Subscriber(tag = "Pic_LongClick_Save")
	private void Pic_LongClick_Save(String value)
	{
		// Uses the pager's static image list and CurrentPosition rather than mImageUrl, so the
		// saved picture is whichever page ImagePagerActivity holds as current.
		takeQrPicShotToShare(ImagePagerActivity.images.get(ImagePagerActivity.CurrentPosition));
	}
	
	/**
	 * 点击长按菜单-举报
	 */
	@Subscriber(tag = "Pic_LongClick_Report")
	private void Pic_LongClick_Report(String value)
	{
		// Without a token, checkToken has already opened the login screen, so nothing more happens
		// here.
		if (checkToken())
		{
			// An empty showId skips the network call and only shows the success toast.
			if (!TextUtils.isEmpty(showId))
			{
				ReportShow(showId);
			}else
			{
				FDActivityManager.showShortToastMessage(mContext, "举报成功");
			}
		}
	}
	
	/**
	 * 判断是否登录
	 */
	private boolean checkToken()
	{
		boolean result = false;
		// Any exception, including one from reading the token, leaves result false, so the caller
		// acts as if the user were not logged in.
		try
		{
			String accessToken = FDAccessToken.getAccessToken();
			if (TextUtils.isEmpty(accessToken))
			{
				Intent intent = new Intent(mContext, FDLoginActivity.class);
				startActivity(intent);
				mContext.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
			} else
			{
				result = true;
			}

		} catch (Exception ex)
		{
			ex.getStackTrace();
		}
		return result;
	}
	
	// 发表举报
	private void ReportShow(String showId)
	{
		FDBusinessRequest.ReportShow(mContext, showId, new FDDataCallBack()
		{
			
			@Override
			public void onGetError(String error_code, String message)
			{
				// All three callbacks close the loading dialog, because the request may end
				// through any of them.
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
				
			}
			
			@Override
			public void onGetData(String resultStr)
			{
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, "举报成功");
			}
			
			@Override
			public void onDismissDialog()
			{
				dismissLoadingCustomDialog();
				
			}
		});
	}
	
	/**
	 * 保存图片到相册
	 */
	private void takeQrPicShotToShare(final String imgUriTemp)
	{
		showLoadingCustomDialog();
		// 设置保存文件名
		// 生成的bitmap保存在文件中，文件命名为 年月日_时分秒
		final String mFileName = Constant.DCIM_CACHE_PATH + "/" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
		
		new AsyncTask<Object, Boolean, Object>()
		{
			@Override
			protected Object doInBackground(Object... params)
			{
				boolean result = false;
				try
				{
					// loadImageSync blocks, which is why it runs in doInBackground; a failure to
					// load or write is caught and returned as false.
					result = BitmapUtil.savePic(ImageLoader.getInstance().loadImageSync(imgUriTemp), mFileName);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				return result;
			}
			
			@Override
			public void onPostExecute(Object result)
			{
				super.onPostExecute(result);
				dismissLoadingCustomDialog();
				// doInBackground always returns a Boolean, so one of the two toasts is shown for
				// every save attempt.
				if (result != null && result instanceof Boolean)
				{
					if ((Boolean)result)
					{
						// The file is added to MediaStore only after the write succeeded, since
						// the size column is read from the file on disk.
						insertToAlbum(new File(mFileName));
						// getActivity is checked because the fragment may have been detached while
						// the task ran.
						if (getActivity() != null) Toast.makeText(getActivity(), "图片已保存到相册", Toast.LENGTH_SHORT).show();
					}
					else
					{
						if (getActivity() != null) Toast.makeText(getActivity(), "图片保存失败，请重试!", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}.execute();
	}
	
	/**
	 * 将生成的图像保存到相册
	 */
	protected void insertToAlbum(File myDestFile)
	{
		// 插入图库
		ContentValues values = new ContentValues(7);
		values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis());
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "");
		values.put(MediaStore.Images.Media.DATE_TAKEN, "");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.ORIENTATION, 0);
		// The DATA column points MediaStore at the saved file path; TITLE holds the current time
		// in milliseconds.
		values.put(MediaStore.Images.Media.DATA, myDestFile.getPath());
		values.put(MediaStore.Images.Media.SIZE, myDestFile.length());
		mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	
	/**
	 * 将图片按比例缩放
	 * 
	 * @param bitmap
	 *            原图
	 * @param width
	 *            目标宽
	 * @param height
	 *            目标高
	 * @return Bitmap 缩放后的图片
	 */
	public Bitmap zoomBitmap(Bitmap bitmap, float width, float height)
	{
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// The two scale factors are independent, so the aspect ratio can change: scaling 200x100
		// to 100x100 gives 0.5 and 1.0 and squashes only the width.
		float scaleWidth = width / w;
		float scaleHeight = height / h;
		matrix.postScale(scaleWidth, scaleHeight);
		// The last argument true turns on filtering while the matrix is applied.
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		return newbmp;
	}
	
	/**
	 * 判断文件是否存在
	 */
	public boolean fileIsExists(String path)
	{
		// Returns false both when the file is absent and when the check throws.
		boolean isExist = false;
		try
		{
			File f = new File(path);
			if (!f.exists())
			{
				isExist = false;
			}else
			{
				isExist = true;
			}
		} catch (Exception e)
		{
		}
		return isExist;
	}
	
	public static boolean saveImage(Bitmap photo, String spath)
	{
		boolean b = false;
		BufferedOutputStream bos = null;
		try
		{
			// The false flag truncates any existing file at spath instead of appending to it.
			bos = new BufferedOutputStream(new FileOutputStream(spath, false));
			// Writes at JPEG quality 100; b becomes true only after flush and close succeed.
			photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			b = true;
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (bos != null)
			{
				try
				{
					bos.close();
				} catch (Exception e)
				{
				}
			}
		}
		return b;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		progressBar.setVisibility(View.VISIBLE);
		// DiskCacheStrategy.DATA caches the downloaded source data, fitCenter scales the image to
		// fit the view, and default_error is shown if loading fails.
		Glide.with(this).load(mImageUrl).apply(new RequestOptions().error(R.drawable.default_error).diskCacheStrategy(DiskCacheStrategy.DATA).fitCenter()).listener(new RequestListener<Drawable>()
		{
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
			{
				progressBar.setVisibility(View.GONE);
				// Returning false in both callbacks lets Glide still set the image or the error
				// drawable into mImageView; the listener only hides the spinner.
				return false;
			}
			
			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
			{
				progressBar.setVisibility(View.GONE);
				return false;
			}
		}).into(mImageView);
	}
}
