/*
 * Handles layout uploads in two requests tied together by the HTTP session. layoutFileUpload
 * writes the uploaded bytes to a per-session temporary .jrxml file, either main or subreport.
 * setLayoutData later reads those files, inserts a report layout row and, if present, a subreport
 * row linked to it, then deletes the files. The upload must therefore come first and in the same
 * session. The class also lists reports for a dropdown and hands out a blank upload DTO.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dto.LayoutFileUploadDto;
import com.torrelor.base.dto.ReportLayoutDto;
import com.torrelor.base.dto.ReportListDto;
import com.torrelor.base.enums.Updatable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/reportLayoutUpload")
public class ReportLayoutUploadResource extends AbstractResource {
    @Inject
    private PReportBhv pReportBhv;
    @Inject
    private PReportLayoutBhv pReportLayoutBhv;
    @Inject
    private PSubrepLayoutBhv pSubrepLayoutBhv;
    
    protected static class StatusCode {
        protected static final int SUCCESS = 0;
    }
    protected static final int NOT_FOUND_DATA = 2;
    
    /**
     * The temporary layout file that this session uploaded ("tmp" main report, "tmpSub" subreport).
     * ReportLayoutCopyResource reads the main one too.
     */
    public static File uploadedLayoutFile(HttpServletRequest request, String prefix) {
        // The path is the JVM temp directory plus prefix, session id and ".jrxml". For example,
        // session ABC gives tmpABC.jrxml and tmpSubABC.jrxml. A repeated upload in the same
        // session overwrites the earlier file.
        return new File(System.getProperty("java.io.tmpdir"), prefix + request.getSession().getId() + ".jrxml");
    }

    @GET
    @Path("/initNew")
    public LayoutFileUploadDto initNew() {
        return new LayoutFileUploadDto();
    }
    
    @GET
    @Path("/getReportList")
    public ReportListDto getReportList() {
        // An unrestricted condition bean selects every report row, and only id and name are copied
        // into the dropdown list.
        List<PReport> tmpList = pReportBhv.selectList(pReportBhv.newMyConditionBean());
        Iterator<PReport> ite = tmpList.iterator();
        List<ReportListDto.DropDownListData> repList = new ArrayList<>();
        while(ite.hasNext()) {
            PReport tmpRep = ite.next();
            ReportListDto.DropDownListData tmpData = new ReportListDto.DropDownListData();
            tmpData.reportId = tmpRep.getReportId();
            tmpData.reportNm = tmpRep.getReportNm();
            repList.add(tmpData);
        }
        ReportListDto retDto = new ReportListDto();
        retDto.data = repList;
        return retDto;
    }
    
    @POST
    @Path("/layoutFileUpload")
    public LayoutFileUploadDto layoutFileUpload(MultipartFormDataInput input,
    		@QueryParam("type") String type) throws Exception {
        LayoutFileUploadDto retDto = new LayoutFileUploadDto();
        // Uploaded files come keyed by name; the key is what the response reports as the layout or
        // subreport name.
        LinkedHashMap<String, byte[]> uploads= getUploadFiles(input);
        Iterator<String> upIte = uploads.keySet().iterator();
        while(upIte.hasNext()) {
            String tmpKey = upIte.next();
            byte[] tmpByte = uploads.get(tmpKey);
            // type is dereferenced, so the query parameter must be present. "sub" writes the
            // subreport file and any other value writes the main file. Several files of one type
            // in one request all overwrite the same file, so the last key wins.
            if(type.equals("sub")) {
            	File subFile = uploadedLayoutFile(getHttpServletRequest(), "tmpSub");
                FileOutputStream ous = new FileOutputStream(subFile);
                try {
                    ous.write(tmpByte);
                    ous.flush();
                } finally {
                    ous.close();
                }
                retDto.fileDetail.subrepLayoutNm = tmpKey;
            }else {
            	/* 本体用の一般ファイル保存 */
                File mainFile = uploadedLayoutFile(getHttpServletRequest(), "tmp");
                FileOutputStream ous = new FileOutputStream(mainFile);
                try {
                    ous.write(tmpByte);
                    ous.flush();
                } finally {
                    ous.close();
                }
                retDto.fileDetail.reportLayoutNm = tmpKey;
            }
        }
        return retDto;
    }
    
    @GET
    @Path("/setLayoutData")
    public ReportLayoutDto setLayoutData(LayoutFileUploadDto dto) throws Exception {
        ReportLayoutDto retDto = new ReportLayoutDto();
        File mainFile = uploadedLayoutFile(getHttpServletRequest(), "tmp");
        File subFile = uploadedLayoutFile(getHttpServletRequest(), "tmpSub");
        // Nothing is inserted unless a main file exists. A lone subreport file is not stored but
        // is still deleted further down.
        if(mainFile.exists()) {
            BufferedReader mReader = new BufferedReader(new InputStreamReader(new FileInputStream(mainFile),StandardCharsets.UTF_8));
            String mainLayoutData = "";
            String tmpMainStr;
            try {
                while((tmpMainStr = mReader.readLine()) != null) {
                	// Main-layout lines are trimmed with stripToEmpty and each ends in a newline.
                	// For example, "  <band>  " becomes "<band>\n". Subreport lines below keep
                	// their whitespace.
                	mainLayoutData = mainLayoutData + StringUtils.stripToEmpty(tmpMainStr) + "\n"; 
                }
            } finally {
                mReader.close();
            }
            PReportLayout mEntity = pReportLayoutBhv.newMyEntity();
            mEntity.setAddDt(new Timestamp((new Date()).getTime()));
            mEntity.setAddProcess(this.getClass().getCanonicalName());
            // New layout rows start with delete flag "0", version 1 and Updatable.YES, stamped
            // with this class's name as the adding process.
            mEntity.setDelFlg("0");
            mEntity.setReportId(dto.fileDetail.reportId);
            mEntity.setReportLayoutData(mainLayoutData);
            mEntity.setVersionNo(1L);
            mEntity.setReportLayoutNm(dto.fileDetail.layoutNm);
            mEntity.setUpdatable(Updatable.YES.toString());
            pReportLayoutBhv.insert(mEntity);
            
            if(subFile.exists()) {
            	BufferedReader sReader = new BufferedReader(new InputStreamReader(new FileInputStream(subFile),StandardCharsets.UTF_8));
            	String subLayoutData = "";
            	String tmpSubStr;
            	try {
            		while ((tmpSubStr = sReader.readLine()) != null) {
            			subLayoutData = subLayoutData + tmpSubStr + "\n";
            		}
            	} finally {
            		sReader.close();
            	}
            	// Re-reads the inserted layout by report id and the id set on mEntity by the
            	// insert. The subreport row then takes its layout id and relation from that row.
            	PReportLayoutCB mainCB = pReportLayoutBhv.newMyConditionBean();
                mainCB.query().setReportId_Equal(dto.fileDetail.reportId);
                mainCB.query().setReportLayoutId_Equal(mEntity.getReportLayoutId());
                PReportLayout insEn = pReportLayoutBhv.selectEntity(mainCB);
                PSubrepLayout sEntity = pSubrepLayoutBhv.newMyEntity();
                sEntity.setAddDt(new Timestamp((new Date()).getTime()));
                sEntity.setAddProcess(this.getClass().getCanonicalName());
                sEntity.setDelFlg("0");
                sEntity.setSubrepLayoutData(subLayoutData);
                sEntity.setReportLayoutId(insEn.getReportLayoutId());
                sEntity.setVersionNo(1L);
                sEntity.setPReportLayout(insEn);
                pSubrepLayoutBhv.insert(sEntity);
            }
        }
        // Cleanup runs only when reading and inserts finish without an exception; otherwise the
        // temporary files stay until overwritten.
        if(mainFile.exists()) {
            mainFile.delete();
        }
        if(subFile.exists()) {
        	subFile.delete();
        }
        
        // The success message is added even when no main file existed and nothing was inserted.
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");
        return retDto;
    }
}
