/*
 * Serves extension class files to a print client: check lists each file under the configured
 * extension package directories with its "/"-separated relative path and MD5 hash, and download
 * returns one such file's bytes by that path. Both methods resolve the same root, either the
 * configured ext_classes_dir or the web app's WEB-INF/classes, using two static settings read once
 * from PrintService.properties when the class loads. The names check returns are the className
 * values download accepts, and download serves only files that lie under the root and inside a
 * configured package.
 */
package com.torrelor.base.resources.print;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.print.client.core.dto.PrintClientExtClassesDownloadDto;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.Properties;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.commons.io.IOUtils;

@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/print/printClientExtClassesDownload")
public class PrintClientExtClassesDownloadResource extends AbstractResource {

	/**
	 * Root directory of the extension files; when empty, getRootPathStr falls back to
	 * WEB-INF/classes.
	 */
	public static String PROP_EXT_CLASSES_DIR;

	/**
	 * Comma-separated dotted package names, e.g. "a.b,c"; when empty, check returns an empty list
	 * and download rejects every request.
	 */
	public static String PROP_EXT_CLASSES_PACKAGE;

	static {

		Properties prop = new Properties();
		InputStream is = PrintClientExtClassesDownloadResource.class.getClassLoader().getResourceAsStream("PrintService.properties");

		try {

			prop.load(is);
			is.close();

			// Missing keys default to empty strings, so both fields are non-null after a
			// successful load.
			PROP_EXT_CLASSES_DIR = prop.getProperty("print.client.ext_classes_dir", "");
			PROP_EXT_CLASSES_PACKAGE = prop.getProperty("print.client.ext_classes_package", "");

			if (CU.isNullOrEmpty(PROP_EXT_CLASSES_DIR)) {
				PROP_EXT_CLASSES_DIR = "";
			}

			if (CU.isNullOrEmpty(PROP_EXT_CLASSES_PACKAGE)) {
				PROP_EXT_CLASSES_PACKAGE = "";
			}

		} catch (IOException e) {

			e.printStackTrace();

		}
	}

	/**
	 * Adds one detail per visited file to the dto it was given; check passes the same dto to every
	 * package walk, so results from all packages accumulate in one list.
	 */
	private class FindExtClassesVisitor extends SimpleFileVisitor<java.nio.file.Path> {

		private PrintClientExtClassesDownloadDto dto;
		private Exception e;
		private String rootPathStr;

		private FindExtClassesVisitor(final PrintClientExtClassesDownloadDto dto, final String rootPathStr) {

			this.dto = dto;
			this.rootPathStr = rootPathStr;

		}

		@Override
		public FileVisitResult visitFile(java.nio.file.Path path, BasicFileAttributes attributes) throws IOException {

			try {

				java.nio.file.Path startPath = Paths.get(this.rootPathStr);
				// Strips the root prefix and the separator after it, e.g. root /app/classes and
				// file /app/classes/com/x/A.class give com/x/A.class.
				String classPath = path.toAbsolutePath().toString().substring(startPath.toAbsolutePath().toString().length() + 1);

				// Backslashes become "/" so the names are the same on every platform; download
				// converts them back.
				this.dto.getExtClasses().add(new PrintClientExtClassesDownloadDto.PrintClientExtClassesDownloadDetail(classPath.replaceAll("\\\\", "/"), createMd5Hash(path), "MD5"));

			} catch (Exception e) {

				// The failure is stored rather than thrown so the walk stops and check can rethrow
				// it after walkFileTree returns.
				this.e = e;
				e.printStackTrace();
				return FileVisitResult.TERMINATE;

			}

			return FileVisitResult.CONTINUE;
		}

		public Exception getE() {
			return e;
		}
	}

	private String getRootPathStr() {

		String rootPathStr = null;

		if (CU.isNullOrEmpty(PROP_EXT_CLASSES_DIR)) {
			// getRealPath can return null when the container cannot map the path, which check
			// reports as an error.
			rootPathStr = this.getServletContext().getRealPath("WEB-INF/classes");
		} else {
			rootPathStr = PROP_EXT_CLASSES_DIR;
		}

		return rootPathStr;

	}

	@GET
	@Path("/check")
	public PrintClientExtClassesDownloadDto check() throws Exception {

		PrintClientExtClassesDownloadDto dto = new PrintClientExtClassesDownloadDto();

		String rootPathStr = getRootPathStr();

		if (CU.isNullOrEmpty(rootPathStr)) {
			throw new Exception("ext_classes_dir not decide.");
		}

		if (CU.isNullOrEmpty(PROP_EXT_CLASSES_PACKAGE)) {
			return dto;
		}

		String[] extPackages = PROP_EXT_CLASSES_PACKAGE.split(",");

		for (String packageNm : extPackages) {

			// Package "com.x.ext" becomes "com/x/ext/" with the platform separator, relative to
			// the root.
			String[] tmp = packageNm.split("\\.");

			String packagePath = "";

			for (String s : tmp) {
				packagePath += s + File.separator;
			}

			java.nio.file.Path start = Paths.get(rootPathStr + File.separator + packagePath);

			// A package with no directory is logged and skipped instead of failing the whole
			// check.
			if (!Files.exists(start)) {
				getCommonLogger().warn("ext_classes_dir not exists.[" + start.toAbsolutePath().toString() + "]");
				continue;
			}

			FindExtClassesVisitor visitor = new FindExtClassesVisitor(dto, rootPathStr);
			Files.walkFileTree(start, visitor);

			// A file that could not be read or hashed aborts check with the stored cause.
			if (visitor.getE() != null) {
				throw new Exception(visitor.getE());
			}
		}

		return dto;
	}

	private boolean isInExtPackage(String rootPathStr, java.nio.file.Path target) {

		if (CU.isNullOrEmpty(PROP_EXT_CLASSES_PACKAGE)) {
			return false;
		}

		java.nio.file.Path normalizedTarget = target.toAbsolutePath().normalize();

		for (String packageNm : PROP_EXT_CLASSES_PACKAGE.split(",")) {

			String packagePath = "";

			for (String s : packageNm.split("\\.")) {
				packagePath += s + File.separator;
			}

			java.nio.file.Path packageDir = Paths.get(rootPathStr + File.separator + packagePath).toAbsolutePath().normalize();

			// Path.startsWith compares whole name elements, so com/xy does not count as lying
			// inside com/x.
			if (normalizedTarget.startsWith(packageDir)) {
				return true;
			}
		}

		return false;
	}

	private String createMd5Hash(java.nio.file.Path path) throws Exception {

		byte[] src_bytes = Files.readAllBytes(path);
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] md5_bytes = md.digest(src_bytes);

		BigInteger big_int = new BigInteger(1, md5_bytes);
		// Hex digits without leading zeros, so a digest that begins with zero bits gives fewer
		// than 32 characters.
		String md5_str = big_int.toString(16);

		return md5_str;
	}

	@GET
	@Path("/download")
	public Response download(@QueryParam("className") String className) throws IOException {

		byte[] bytes;
		File file = null;

		InputStream is = null;

		try {

			String rootPathStr = getRootPathStr();
			java.nio.file.Path start = Paths.get(rootPathStr);

			String classPathLocalStr = className;

			// Client names use "/" as produced by check; they are rebuilt with the platform
			// separator before resolving.
			if (classPathLocalStr.contains("/")) {

				String[] tmp = classPathLocalStr.split("/");
				StringBuffer buffer = new StringBuffer();

				for (String s : tmp) {

					if (buffer.length() > 0)
						buffer.append(File.separator);

					buffer.append(s);
				}

				classPathLocalStr = buffer.toString();
			}

			java.nio.file.Path donloadFilePath = start.resolve(classPathLocalStr);

			// Reject paths that lie outside the root directory
			if (!donloadFilePath.toAbsolutePath().normalize().startsWith(start.toAbsolutePath().normalize())) {
				// Each rejection in this method answers 304 Not Modified with no body.
				return Response.notModified().build();
			}

			// Only files of the configured extension packages are served
			if (!isInExtPackage(rootPathStr, donloadFilePath)) {
				return Response.notModified().build();
			}

			if (!Files.exists(donloadFilePath)) {
				return Response.notModified().build();
			}

			file = donloadFilePath.toFile();

			// The whole file is read into one array sized from its length.
			int fileLength = (int) file.length();
			bytes = new byte[fileLength];

			is = new FileInputStream(file);
			IOUtils.read(is, bytes);

		} finally {

			// Closing here releases the stream even when reading throws; close failures are
			// ignored.
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {
				}

		}

		Response.ResponseBuilder rb = Response.ok(bytes);
		rb.header("Content-Type", "application/octet-stream");
		rb.header("Pragma", "private");
		rb.header("Cache-Control", "private");
		// The filename repeats className as sent, "/" separators included.
		rb.header("Content-Disposition", "attachment; filename=" + className);
		Response res = rb.build();

		return res;
	}

}
