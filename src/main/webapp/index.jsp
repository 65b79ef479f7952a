<%@ page contentType="text/html; charset=UTF-8" import="com.torrelor.base.jsp.JspControl" %><%
    // the page a login lands on by default: without a fresh login the gate writes a redirect to the login
    if (!JspControl.isAuth(request, response)) {
        return;
    }
%><!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>torrelor</title></head>
<body>
<p>You are logged in.</p>
<p><a href="resources/logout">Logout</a></p>
</body>
</html>
