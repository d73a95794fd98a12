<?php
// Stand-in for the quiz server, which can't be had here. GET mobilapp.php answers with the
// questions of the bank questions.json (edit it to change them) as a JSON array of kerdes.
// Start: php -S 127.0.0.1:8000 -t stubs
$bank = json_decode(file_get_contents(__DIR__ . '/questions.json'), true);
if (!is_array($bank)) {
    http_response_code(500);
    exit;
}
header('Content-Type: application/json; charset=utf-8');
echo json_encode(array_values($bank), JSON_UNESCAPED_UNICODE);
