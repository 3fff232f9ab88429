/*
 * Downloads a URL into a named file in the app's external cache directory, resuming from whatever
 * the file already holds. download chains the steps on an RxJava io thread: skip the URL if a call
 * for it is in flight, request it once to learn its total length, take the existing file length as
 * the start point, then stream the body with DownloadTask. The shared DownLoadInfo is emitted on
 * the main thread after every chunk. callMap, guarded by synchronizing on itself, holds one
 * in-flight Call per URL and keeps two downloads of the same URL from running together.
 */
package obvoNex;

import android.util.Log;

import com.iot.debugutil.bean.DownLoadInfo;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DownloadHelper {

    /**
     * Keyed by URL; a key exists only between DownloadTask registering its call and its finally
     * block removing it.
     */
    public HashMap<String, Call> callMap;
    public static final AtomicReference<DownloadHelper> instanceRef = new AtomicReference<>();
    public OkHttpClient client;

    public DownloadHelper() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            Logger.e("message=" + message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        callMap = new HashMap<>();
        client = new OkHttpClient.Builder().build();
    }


    public static DownloadHelper getInstance() {
        // Loops until an instance is published: a thread that loses the compareAndSet race
        // discards its own object and returns the winner on the next pass.
        for (; ; ) {
            DownloadHelper instance = instanceRef.get();
            if (instance != null) return instance;
            instance = new DownloadHelper();
            if (instanceRef.compareAndSet(null, instance)) return instance;
        }
    }

    //创建下载相关信息的实体类
    public final DownLoadInfo createDownloadInfo(String url, String fileName, Observer<DownLoadInfo> observer) {
        DownLoadInfo downloadInfo = new DownLoadInfo(url, fileName);
        // Makes a blocking GET just to read the length, on the io thread chosen by subscribeOn in
        // download.
        downloadInfo.setTotal(fetchTotalLength(url, observer));
        return downloadInfo;
    }

    //配置下载起始位置
    public final DownLoadInfo prepareProgress(DownLoadInfo info) {
        String fileName = info.getFileName();
        long total = info.getTotal();
        long progress = 0;
        File file = new File(getDownloadDir(), fileName);

        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        // An existing file's length becomes the resume offset, e.g. 4096 bytes already saved makes
        // the next request start at byte 4096.
        if (file.exists()) {
            progress = file.length();
        }
        info.setProgress(progress);
        return info;
    }

    //开始下载
    public void download(String url, String fileName, Observer<DownLoadInfo> observer) {

        // When the filter drops a URL already in callMap, the chain completes without items, so
        // the observer sees only onComplete.
        Observable.just(url) // 观察者模式的使用
                .filter((s) -> { synchronized (callMap) { return !callMap.containsKey(s); } }) //判断是否有同一个url的请求，条件未true才请求
                .flatMap((baseUrl) -> Observable.just(createDownloadInfo(baseUrl, fileName, observer))) //创建实体
                .map(this::prepareProgress) //准备并布置下载参数
                .flatMap((downLoadInfo) -> Observable.create(new DownloadTask(downLoadInfo))) //执行下载
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer); //观察者
    }

    //查询当前文件是否已下载
    public boolean isFileExists(String saveName) {
        File filesDir = getDownloadDir();
        if (!filesDir.exists()) {
            return false;
        }
        //遍历该目录下文件判断是否存在
        boolean isExist = false;
        for (File childFile : filesDir.listFiles()) {
            if (childFile.isFile() && childFile.getName().equals(saveName)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    public final File getDownloadDir() {
        return CommonUtil.getInstance().getApp().getExternalCacheDir();
    }

    //获取下载需要的总进度
    public final long fetchTotalLength(String url, Observer<DownLoadInfo> observer) {
        Request request = new Request.Builder().addHeader("Content-Type", "application/json").url(url).build();
        Response response;
        try {
            response = client.newCall(request).execute();
            // contentLength is -1 when the server sends no length, and a reported 0 is also turned
            // into -1.
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength != 0 ? contentLength : -1;
            } else {
                Log.e("TAGGG", "无法下载文件");
                if (response != null) {
                    response.close();
                }
                // Thrown outside the IOException catch, so it leaves the method and reaches the
                // observer's onError through the Rx chain; network errors instead return -1.
                throw new IllegalStateException("无法下载文件");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    //实际执行下载的任务
    public class DownloadTask implements ObservableOnSubscribe<DownLoadInfo> {
        public DownLoadInfo info;

        public DownloadTask(DownLoadInfo info) {
            this.info = info;
        }

        @Override
        public void subscribe(ObservableEmitter<DownLoadInfo> emitter) throws IOException {
            String url = info.getUrl();
            long progress = info.getProgress();
            long total = info.getTotal();
            // Emits the starting offset and total before any network work.
            emitter.onNext(info);
            // With 4096 bytes saved and a total of 10000 the header reads "bytes=4096-10000".
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + progress + "-" + total)
                    .addHeader("Content-Type", "application/json").url(url).build();
            Call call = client.newCall(request);

            // Rechecks under the lock because the filter in download and this registration are
            // separate steps; a second task for the same URL completes without downloading.
            synchronized (callMap) {
                if (callMap.containsKey(url)) {
                    emitter.onComplete();
                    return;
                }
                callMap.put(url, call);
            }

            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            File file = new File(getDownloadDir(), info.getFileName());
            try {
                Response response = call.execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("无法下载文件");
                }
                // A 206 reply honoured the range, so the file is appended and progress continues
                // from the offset; any other success restarts progress at 0 and the stream
                // overwrites the file.
                boolean partial = response.code() == 206;
                if (!partial) {
                    progress = 0;
                }
                is = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file, partial);
                byte[] buffer = new byte[1024 * 10];
                int len;
                // info is the same object on every emission, so an observer holding it sees later
                // progress values too.
                while ((len = is.read(buffer)) != -1) { //循环读取
                    fileOutputStream.write(buffer, 0, len);
                    progress += len;
                    info.setProgress(progress);
                    emitter.onNext(info);
                }

                fileOutputStream.flush();
            } finally {
                // The url is removed once the download ends, whether or not it succeeded.
                synchronized (callMap) {
                    callMap.remove(url);
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when the body was read without an exception; exceptions leave subscribe
            // and Observable.create turns them into onError.
            emitter.onComplete();
        }
    }

    public File getFile(String s) {
        return new File(getDownloadDir(), s);
    }
}
