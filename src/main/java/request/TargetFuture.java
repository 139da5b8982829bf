package request;

/** Glide's RequestFutureTarget under a chat name, at the image's own size. */
public class TargetFuture<R> extends n3.f_2<R> {
}
