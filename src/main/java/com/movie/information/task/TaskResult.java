/*
 * Holds either a value or a failure message with a Throwable. The private constructor forces use
 * of success, which leaves message and throwable null, or failure, which leaves value null.
 * deliverResult checks isFailed rather than the value, since a successful value may itself be
 * null.
 */
package com.movie.information.task;

public class TaskResult<T> {
	private T value;
	private boolean failed = false;
	private String message;
	private Throwable throwable;

	private TaskResult(T value, boolean failed, String message, Throwable throwable) {
		this.value = value;
		this.failed = failed;
		this.message = message;
		this.throwable = throwable;
	}

	public static <T> TaskResult<T> success(T value) {
		TaskResult<T> result = new TaskResult<T>(value, false, null, null);
		return result;
	}

	public static <T> TaskResult<T> failure(String message, Throwable throwable) {
		TaskResult<T> result = new TaskResult<T>(null, true, message, throwable);
		return result;
	}

	public T getValue() {
		return value;
	}

	public boolean isFailed() {
		return failed;
	}

	public String getMessage() {
		return message;
	}

	public Throwable getThrowable() {
		return throwable;
	}
}
