// Stand-in for the chat SDK's upload handler (ChatSDK.upload(), not served here): the bytes are
// written under the app's files and the file's address is the result.
package sdk.chat.core.handlers;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import reactive.UploadSingle;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;

public class UploadHandler {

    public UploadSingle uploadFile(byte[] data, String name, String mimeType) {
        return new UploadSingle(Observable.fromCallable(() -> {
            File dir = new File(ChatSDK.ctx().getFilesDir(), "uploads");
            dir.mkdirs();
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            FileUploadResult result = new FileUploadResult();
            result.name = name;
            result.mimeType = mimeType;
            result.url = file.toURI().toString();
            result.progress = data.length;
            return result;
        }));
    }
}
