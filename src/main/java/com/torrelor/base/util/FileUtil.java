package com.torrelor.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;

/**
 * ファイルへのアクセスユーティリティクラス
 *
 */
public class FileUtil {

	/**
	 * ファイル書き込み
	 *
	 * @param filename ファイル名
	 * @param content ファイルの内容
	 * @return ファイル名
	 * @throws IOException
	 */
	public static String writeFile(String filename, byte[] content) throws IOException {
		// FileOutputStream truncates an existing file, so old trailing bytes never remain.
		File file = new File(filename);
		if (!file.exists()) {
			file.createNewFile();
		}
		FileOutputStream fop = new FileOutputStream(file);
		try {
			fop.write(content);
			fop.flush();
		} finally {
			fop.close();
		}

		return filename;
	}

	/**
	 * ファイル書き込み
	 *
	 * @param folderPath	書き込み先のフォルダパス
	 * @param filename		ファイル名
	 * @param content		ファイルの内容
	 * @param randomFileName true:ランダムなファイル名で書き込む false:filenameのファイルで書き込む
	 * @return		writeFile(String, bytes[])のreturn
	 * @throws IOException
	 */
	public static String writeFile(String folderPath, String filename, byte[] content, boolean randomFileName) throws IOException {
		// 一意な名称のファイル以外を設定した場合は、上書きされる可能性がある。
		if (!randomFileName) {
			// Plain name: an existing file with this name in folderPath is replaced.
			File file = new File(folderPath, filename);
			return writeFile(file.getPath(), content);
		}

		File tempFile = null;
		File tempDir = new File(folderPath);
		String tempFileNm = null;
		// Keeps the original extension, e.g. "report.xlsx" becomes "<uuid>.xlsx"; a name without
		// an extension gives a trailing ".".
		String extName = new StringBuilder(".").append(FilenameUtils.getExtension(filename)).toString();
		// Draws new UUIDs until the name is not already taken in tempDir.
		while (tempFileNm == null) {
			tempFileNm = UUID.randomUUID().toString();
			tempFile = new File(tempDir, new StringBuilder(tempFileNm).append(extName).toString());
			if (tempFile.exists()) {
				tempFileNm = null;
			}
		}

		return writeFile(tempFile.getPath(), content);
	}

	/**
	 * ファイル書き込み。
	 *
	 * @param folderPath			書き込み先のフォルダパス
	 * @param files 				ファイル名：ファイルの内容を保持するMap
	 * @param randomFileName true:ランダムなファイル名で書き込む false:filenameのファイルで書き込む
	 * @return ファイル名の一覧を取得 writeFile(String, bytes[])のreturn
	 * @throws IOException
	 */
	public static List<String> writeFiles(String folderPath, Map<String, byte[]> files, boolean randomFileName) throws IOException {
		List<String> ret = new ArrayList<String>();
		// Returns one path per entry, in the map's iteration order.
		for (Map.Entry<String, byte[]> entry : files.entrySet()) {
			ret.add(writeFile(folderPath, entry.getKey(), entry.getValue(), randomFileName));
		}

		return ret;
	}

	/**
	 * ファイル書き込み。一意なファイル名で書き込みを行なう。
	 * OSの設定の一時ファイルディレクトリに書き込む
	 *
	 * @param files ファイル名：ファイルの内容を保持するMap
	 * @return ファイル名の一覧を取得 writeFile(String, bytes[])のreturn
	 * @throws IOException
	 */
	public static List<String> writeFiles(Map<String, byte[]> files) throws IOException {
		// Always uses random names, so files already in the temp directory are not replaced.
		return writeFiles(files, true);
	}

	/**
	 * ファイル書き込み。
	 * OSの設定の一時ファイルディレクトリに書き込む
	 *
	 * @param files 				ファイル名：ファイルの内容を保持するMap
	 * @param randomFileName true:ランダムなファイル名で書き込む false:filenameのファイルで書き込む
	 * @return ファイル名の一覧を取得 writeFile(String, bytes[])のreturn
	 * @throws IOException
	 */
	public static List<String> writeFiles(Map<String, byte[]> files, boolean randomFileName) throws IOException {
		return writeFiles(System.getProperty("java.io.tmpdir"), files, randomFileName);
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ディレクトリを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @return 保存する際のディレクトリFile
	 */
	public static File getTempDir() {
		return getTempDir(null, null);
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ディレクトリを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @param subName	取得するディレクトリ配下のディレクトリを指定可能
	 * @return 保存する際のディレクトリFile
	 */
	public static File getTempDir(String subName) {
		return getTempDir(null, subName);
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ディレクトリを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @param tmpName	取得ディレクトリ名，NULLまたは""の場合は一時ディレクトリとします
	 * @param subName	取得するディレクトリ配下のディレクトリを指定可能
	 * @return 保存する際のディレクトリFile
	 */
	public static File getTempDir(String tmpName, String subName) {
		File tempDir = null;
		if (CU.isNullOrEmpty(tmpName)) {
			tmpName = System.getProperty("java.io.tmpdir");
		}

		tempDir = new File(tmpName);
		if ( !tempDir.exists() ) {
			// mkdir covers the usual case; mkdirs is tried next so that missing parent directories
			// are created too.
			if ( !tempDir.mkdir() ) {
				if ( !tempDir.mkdirs() ) {
					throw new RuntimeException("I failed to generate the directory.");
				}
			}
		}

		if (!CU.isNullOrEmpty(subName)) {
			// subName is resolved under the chosen directory and created the same way.
			tempDir = new File(tempDir, subName);
			if ( !tempDir.exists() ) {
				if ( !tempDir.mkdir() ) {
					if ( !tempDir.mkdirs() ) {
						throw new RuntimeException("I failed to generate the directory.");
					}
				}
			}
		}

		return tempDir;
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ファイルを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @param tempFileName	取得ファイル
	 * @return 保存する際のFile
	 */
	public static File getTempFile(String tempFileName) {
		return getTempFile(null, null, tempFileName);
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ファイルを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @param subName		取得するディレクトリ配下のディレクトリを指定可能
	 * @param tempFileName	取得ファイル
	 * @return 保存する際のFile
	 */
	public static File getTempFile(String subName, String tempFileName) {
		return getTempFile(null, subName, tempFileName);
	}

	/**
	 * サーバにファイル保存する際の保存[一時]ファイルを取得する。
	 * ディレクトリが存在しない場合は作成します。
	 *
	 * @param tmpName		取得ディレクトリ名，NULLまたは""の場合は一時ディレクトリとします
	 * @param subName		取得するディレクトリ配下のディレクトリを指定可能
	 * @param tempFileName	取得ファイル
	 * @return 保存する際のFile
	 */
	public static File getTempFile(String tmpName, String subName, String tempFileName) {
		File tempDir = getTempDir(tmpName, subName);

		// Only the last name part is kept, e.g. "../in/a.csv" becomes "a.csv", so the file always
		// sits directly in tempDir.
		return new File(tempDir, FilenameUtils.getName(tempFileName));
	}

	/**
	 * /aaa/bbbのような形式で与えられたパスを、
	 * 環境依存のディレクトリの形式に合うように、置き換えます。
	 *
	 * @param contextPath	例、"/aaa/bbb"
	 * @return	contextPathの先頭1文字を除外し、区切り文字をOSの値に変換したもの。
	 */
	public static String getContextPathToRelativePath(String contextPath) {
		if (CU.isNullOrEmpty(contextPath)) {
			return contextPath;
		}

		// The first character is dropped whatever it is, e.g. "/aaa/bbb" gives "aaa\bbb" on
		// Windows and "aaa/bbb" elsewhere.
		String ret = contextPath.substring(1);
		return ret.replace('/', File.separatorChar);
	}
}
